"""Stand-in for the studio's API server: serves the branches of a namespace and signs users in,
from the data file beside it. Usage: python3 stubs/api_server.py [port] (8089 by default)."""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'api_data.json')) as data_file:
    NAMESPACES = json.load(data_file)


class Api(BaseHTTPRequestHandler):
    def answer(self, status, body=None):
        data = json.dumps(body).encode() if body is not None else b''
        self.send_response(status)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        parts = self.path.strip('/').split('/')
        if len(parts) == 3 and parts[0] == 'namespaces' and parts[2] == 'branches' and parts[1] in NAMESPACES:
            self.answer(200, NAMESPACES[parts[1]]['branches'])
        else:
            self.answer(404)

    def do_POST(self):
        if not self.path.startswith('/login/'):
            return self.answer(404)
        sent = json.loads(self.rfile.read(int(self.headers.get('Content-Length', 0))) or b'{}')
        users = NAMESPACES.get(sent.get('namespace'), {}).get('users', [])
        for user in users:
            if user['login'] == sent.get('login') and user['password'] == sent.get('password'):
                return self.answer(200, {'id': user['id'], 'name': user['name']})
        self.answer(401, {'error': 'Wrong credentials'})


if __name__ == '__main__':
    HTTPServer(('127.0.0.1', int(sys.argv[1]) if len(sys.argv) > 1 else 8089), Api).serve_forever()
